package ad.pangle;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import util.core.ConnectingDialog;

// TestApp stands in for com.Amoled until it compiles.
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class BaseDialogTest {
    /** A dialog lies once over its activity's content however often it is shown, until dismissed. */
    @Test
    public void showsOnceUntilDismissed() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        int before = content.getChildCount();
        ConnectingDialog dialog = new ConnectingDialog(activity);
        dialog.show();
        dialog.show();
        assertEquals(before + 1, content.getChildCount());
        assertEquals(dialog.getRootView(), dialog.getDialogWindow().getLayer().getChildAt(0));
        dialog.dismiss();
        assertEquals(before, content.getChildCount());
    }
}
