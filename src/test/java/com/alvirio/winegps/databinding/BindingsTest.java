/*
 * Checks that layouts inflate into their generated data-binding classes with every view reference
 * filled in. Two tests inflate a single layout directly through DataBindingUtil.inflate. The third
 * builds two real activities and pulls back the binding attached to their content root through
 * bindingOf. All three hand the binding to assertAllViewsBound. It walks the binding's public
 * instance fields by reflection and recurses into included bindings. It requires each field to be
 * non-null and to sit under that binding's own root.
 */
package com.alvirio.winegps.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvirio.winegps.R;
import com.alvirio.winegps.TestBackend;
import com.alvirio.winegps.my.setting.UpDataAppActivity;
import com.alvirio.winegps.view.MyMemberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Layouts reach their generated bindings through DataBindingUtil and the mapper: every bound
 * view and included binding of the class is found inside the inflated root.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void sharedTopBarInflatesWithItsViews() throws Exception {
        // With a null parent and attachToParent false the root stays detached, so isInside can
        // only succeed by walking up to that root itself.
        LayoutTopBarBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.layout_top_bar, null, false);

        assertAllViewsBound(binding);
        // Besides being bound, the field must be the view that carries this id, not just any view
        // inside the root.
        assertEquals(R.id.top_bar_tv_title, binding.topBarTvTitle.getId());
    }

    @Test
    public void listItemInflatesWithItsIncludedLayout() throws Exception {
        ItemWineNotesBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.item_wine_notes, null, false);

        assertAllViewsBound(binding);
        // layoutPicture is an included binding; reading a view through it shows that the nested
        // binding was filled, not only the outer one.
        assertNotNull(binding.layoutPicture.tvRestPicNumber);
    }

    @Test
    public void screensGetTheBindingOfTheirLayout() throws Exception {
        // The backend is started before either activity runs its setup lifecycle.
        TestBackend.start();
        Activity member = Robolectric.buildActivity(MyMemberActivity.class).setup().get();
        ActivityMyMemberBinding memberBinding = bindingOf(member, ActivityMyMemberBinding.class);
        assertAllViewsBound(memberBinding);
        // The title is set on the included top bar, so this shows the screen wrote into the same
        // binding that this test reads back.
        assertEquals("我的会员", memberBinding.topBar.topBarTvTitle.getText().toString());

        Activity update = Robolectric.buildActivity(UpDataAppActivity.class).setup().get();
        ActivityUpDataAppBinding updateBinding = bindingOf(update, ActivityUpDataAppBinding.class);
        assertAllViewsBound(updateBinding);
        assertEquals("版本更新", updateBinding.topBar.topBarTvTitle.getText().toString());
    }

    /** The binding DataBindingUtil.setContentView attached to the screen's content root. */
    private static <T extends ViewDataBinding> T bindingOf(Activity activity, Class<T> type) {
        // android.R.id.content is the frame the content view is added to; its first child is the
        // layout root that the binding is attached to.
        ViewGroup content = activity.findViewById(android.R.id.content);
        // getBinding gives null for a view with no binding, and the next assertion turns that into
        // a failure.
        ViewDataBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        assertNotNull(binding);
        // The failure message is the actual class name, so a mismatch shows which binding the
        // screen used instead.
        assertTrue(binding.getClass().getName(), type.isInstance(binding));
        return type.cast(binding);
    }

    /** Every public view and included binding of the class is set and sits inside the root. */
    private static void assertAllViewsBound(ViewDataBinding binding) throws IllegalAccessException {
        View root = binding.getRoot();
        int checked = 0;
        // getFields returns public fields only, inherited ones too, which is why static members
        // are filtered out next.
        for (Field field : binding.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object value = field.get(binding);
            // Fields of any other type, such as data variables, are neither checked nor counted.
            if (View.class.isAssignableFrom(field.getType())) {
                assertNotNull(field.getName(), value);
                assertTrue(field.getName(), isInside((View) value, root));
                checked++;
            } else if (ViewDataBinding.class.isAssignableFrom(field.getType())) {
                assertNotNull(field.getName(), value);
                // An included binding must hang under this root; the recursive call then checks
                // its own fields against its own root.
                assertTrue(field.getName(), isInside(((ViewDataBinding) value).getRoot(), root));
                assertAllViewsBound((ViewDataBinding) value);
                checked++;
            }
        }
        // Without this, a binding whose view fields reflection cannot see would pass with nothing
        // checked.
        assertTrue(binding.getClass().getName(), checked > 0);
    }

    private static boolean isInside(View view, View root) {
        // Walks parent links upward, counting the view itself. The loop ends at the first parent
        // that is not a View: null for a detached tree, or the window's root parent for an
        // attached one.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == root) {
                return true;
            }
        }
        return false;
    }
}
