/*
 * Checks every generated ViewBinding class in this package by calling its static inflate method
 * with the app theme, laying the root out at 1080 by 1920 and walking the view tree. The class
 * list comes from the compiled class directory beside ActivityMainBinding, so any binding added
 * there is inflated too. The expected count of 47 must then change with it. Failures are collected
 * as text across all bindings instead of stopping at the first. The recursive check applies the
 * TAPPED ids to size checks and each binding's TOGGLED ids to emptiness checks.
 */
package com.global.rocket.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import amoled.open.alpha.cloud.R;
import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
    /** The views the code sets a click listener on, in whichever layout they are. */
    static final Set<Integer> TAPPED = Set.of(R.id.root, R.id.layout_unlock, R.id.iv_close, R.id.tv_add_time,
            R.id.tv_add_time_watch, R.id.tv_boost, R.id.tv_speed_test, R.id.iv_menu, R.id.tv_setting, R.id.tv_upgrade,
            R.id.tv_free, R.id.tv_exit, R.id.tv_cancel, R.id.btn_close, R.id.btn_disconnect, R.id.rl_ipv6_item,
            R.id.rl_float_item, R.id.common_back, R.id.tv_privacy, R.id.tv_agree, R.id.tv_close, R.id.tv_get, R.id.iv_back,
            R.id.tv_close_test, R.id.share_btn, R.id.share_later_btn, R.id.iv_bacK, R.id.tv_test_speed, R.id.tv_boost_up,
            R.id.tv_upgrade_bg_1, R.id.tv_upgrade_bg_2, R.id.tv_upgrade_price_best, R.id.about_us_version, R.id.hide,
            R.id.tv_terms, R.id.tv_feedback);
    /** The containers the code shows or hides, by the binding of their layout. */
    static final Map<String, Set<Integer>> TOGGLED = Map.of(
            "AppContentMainBinding", Set.of(R.id.layout_add_time, R.id.layout_tool_1),
            "ActivityLinkBinding", Set.of(R.id.layout_last_time, R.id.layout_duration_time, R.id.layout_download,
                    R.id.layout_upload, R.id.layout_c, R.id.layout_test),
            "ActivitySpeedBoostBinding", Set.of(R.id.layout_boost, R.id.layout_speed_test, R.id.layout_result_boost,
                    R.id.layout_result_speed));

    /**
     * Every binding class inflates its own layout: each id it binds is there, with the type it casts to. Laid out on a
     * phone-sized screen, each view the code taps has a size and each container it shows or hides holds something.
     */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Inflates through a context themed with AppTheme, so theme attribute references in the
        // layouts resolve as they would in the app.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Finds the directory of compiled binding classes from one known class's resource. The
        // classes must be on disk as files, since new File(URI) accepts only file URIs.
        File dir = new File(BindingLayoutsTest.class.getResource("ActivityMainBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            // The file name without .class, prefixed with the package, gives the class name. Other
            // classes, including nested ones whose names end in a $ suffix, were skipped by the
            // filter above.
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + name.replace(".class", ""));
            Method inflate = type.getMethod("inflate", LayoutInflater.class);
            try {
                // inflate is static, so the receiver is null. An exception thrown during inflation
                // arrives wrapped by reflection, hence the getCause in the catch.
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
                // Each binding declares getRoot with its concrete root type, and the inflated root
                // must be an instance of it. This catches a layout whose root element no longer
                // matches the binding.
                assertTrue(type.getMethod("getRoot").getReturnType().isInstance(binding.getRoot()));
                // Measuring with EXACTLY specs and then laying out fixes the root at phone size,
                // so children get real widths and heights for the size check.
                binding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                binding.getRoot().layout(0, 0, 1080, 1920);
                check(binding.getRoot(), type.getSimpleName(), failures);
                bound++;
            } catch (Exception e) {
                // Records the underlying cause when there is one, such as the exception from
                // inflate itself, and carries on with the next binding.
                failures.add(type.getSimpleName() + ": " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        // Both asserts print the collected failures. The count is checked first, so a binding that
        // threw shows up as a short count alongside its reason.
        assertEquals(String.join("\n", failures), 47, bound);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Walks the tree depth first. The emptiness check runs before the visibility check, so a
     * toggled container that starts out GONE must still have children. Below a GONE view nothing
     * else is checked. A toggled id on a view that is not a ViewGroup throws here, and the caller
     * records that as the binding's failure.
     */
    static void check(View view, String binding, List<String> failures) {
        if (TOGGLED.getOrDefault(binding, Set.of()).contains(view.getId()) && ((ViewGroup) view).getChildCount() == 0) {
            failures.add(binding + ": " + view.getResources().getResourceEntryName(view.getId()) + " holds nothing");
        }
        if (view.getVisibility() == View.GONE) return;
        if (TAPPED.contains(view.getId()) && (view.getWidth() == 0 || view.getHeight() == 0)) {
            failures.add(binding + ": " + view.getResources().getResourceEntryName(view.getId()) + " has no size");
        }
        // The instanceof test is part of the loop condition, so a plain View ends the recursion
        // without a cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            check(((ViewGroup) view).getChildAt(i), binding, failures);
        }
    }
}
