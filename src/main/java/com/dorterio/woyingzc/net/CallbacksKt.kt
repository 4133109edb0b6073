package com.dorterio.woyingzc.net
