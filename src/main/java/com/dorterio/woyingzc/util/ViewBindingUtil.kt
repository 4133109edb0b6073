/*
 * Creates ViewBinding instances by reflection: bindingClass walks the receiver's class chain to
 * the first parameterized superclass argument that is a ViewBinding class, and each viewBinding
 * function calls that class's static inflate. Activity and Fragment use their own layoutInflater
 * without a parent; the parent overload inflates against a ViewGroup without attaching to it.
 */
package com.dorterio.woyingzc.util

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 从类的泛型参数中找出 ViewBinding 的类型，调用它的静态 inflate 方法
 */
@Suppress("UNCHECKED_CAST")
private fun <VB : ViewBinding> Any.bindingClass(): Class<VB> {
    // Walks upward, so a class that extends a generic base, such as Base<XBinding>, still
    // resolves; the first ViewBinding argument found wins.
    var cls: Class<*>? = javaClass
    while (cls != null) {
        val type = cls.genericSuperclass
        if (type is ParameterizedType) {
            // Only concrete Class arguments match; a type variable is skipped, so a level that
            // leaves VB open yields nothing and the search moves up.
            type.actualTypeArguments.firstOrNull {
                it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)
            }?.let { return it as Class<VB> }
        }
        cls = cls.superclass
    }
    // Reached when no class in the chain binds a ViewBinding type argument.
    throw IllegalStateException("${javaClass.name} 没有 ViewBinding 泛型参数")
}

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Activity.viewBinding(): VB =
    bindingClass<VB>().getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, layoutInflater) as VB

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Fragment.viewBinding(): VB =
    bindingClass<VB>().getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, layoutInflater) as VB

/**
 * attachToRoot is false: parent only supplies the context and layout params, and the caller adds
 * the root itself.
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.viewBinding(parent: ViewGroup): VB =
    bindingClass<VB>().getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
    ).invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
