/*
 * Declares an empty package-private class with no members.
 */
package com.dorterio.woyingzc.ui.safe.bean;

class test {
}
