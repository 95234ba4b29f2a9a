/*
 * Adds no behaviour to SwitchButton. Its two constructors forward to the parent's, and the second
 * one takes the attributes needed when the view is inflated from layout XML.
 */
package dalnerex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * The connect switch: a CompoundButton that shows one text when on and another when off.
 */
public class CorSwitchButton extends SwitchButton {
    public CorSwitchButton(Context context) {
        super(context);
    }

    public CorSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
