/*
 * Builds its view binding by reflection from the subclass's type argument and inflates it straight
 * into its DialogWindow's layer, so a subclass only has to name its binding class. show attaches
 * the layer to the activity's content view, plays the enter animation if one was set, then calls
 * setClickListeners and onShow. dismiss only detaches the layer, so the binding and its views stay
 * ready for the next show.
 */
package ad.pangle

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * A dialog drawn as a layer over its activity's content: the layout of the binding named by the
 * subclass's type argument, on a full-screen layer that takes the touches. show adds the layer
 * (once) and dismiss removes it.
 */
abstract class BaseDialog<VB : ViewBinding?>(val activity: Activity) {
    /**
     * Must be initialised before binding, which inflates into its layer; Kotlin runs property
     * initialisers in declaration order.
     */
    val dialogWindow = DialogWindow()

    /**
     * The type argument is read from the direct superclass, so the subclass must extend BaseDialog
     * with a concrete binding class. That class's static inflate(LayoutInflater, ViewGroup,
     * boolean) is called with attach set to true.
     */
    @Suppress("UNCHECKED_CAST")
    protected val binding: VB = ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>)
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, activity.layoutInflater, dialogWindow.layer, true) as VB

    val rootView: View
        get() = binding!!.root

    open fun setClickListeners() {}

    open fun onShow() {}

    fun show() {
        if (dialogWindow.layer.parent != null) return
        activity.findViewById<ViewGroup>(android.R.id.content).addView(dialogWindow.layer)
        dialogWindow.enterAnimation?.let { dialogWindow.layer.startAnimation(AnimationUtils.loadAnimation(activity, it)) }
        setClickListeners()
        onShow()
    }

    open fun dismiss() {
        (dialogWindow.layer.parent as? ViewGroup)?.removeView(dialogWindow.layer)
    }

    /** The full-screen layer: its enter animation and its background colour, both as resource ids. */
    inner class DialogWindow {
        val layer = FrameLayout(activity).apply { isClickable = true }
        var enterAnimation: Int? = null
            private set

        fun setEnterAnimation(anim: Int): DialogWindow {
            enterAnimation = anim
            return this
        }

        fun setBackgroundColor(color: Int): DialogWindow {
            layer.setBackgroundColor(ContextCompat.getColor(activity, color))
            return this
        }
    }
}
