/*
 * Inflates three of the app's layouts through DataBindingUtil and checks that each comes back as
 * its generated binding class with its view fields set. It also checks that the binding is stored
 * on its root view and found again by bind, and that the inflate parent sets the root's layout
 * params.
 */
package com.selraren.cn.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.selraren.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.AboutBinding;
import app.binding.CardTitleBinding;
import app.binding.ConfirmDialogBinding;

/** Layouts inflated through DataBindingUtil come back as their binding classes, with their views. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    @Test
    public void inflateGivesTheLayoutsBindingWithItsViews() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        FrameLayout parent = new FrameLayout(activity);
        // With attachToParent false the parent is not given the view; it only supplies the layout
        // params type, which the check further down relies on.
        AboutBinding about = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_about_us, parent, false);
        assertNotNull(about.imgBack);
        assertEquals(R.id.txtVersion, about.txtVersion.getId());
        // The binding sits on its root under the dataBinding tag, which is why bind on that root
        // returns the same object instead of making a new one.
        assertSame(about, about.getRoot().getTag(R.id.dataBinding));
        assertSame(about, DataBindingUtil.bind(about.getRoot(), R.layout.activity_about_us));

        // An item layout whose root the adapter resizes is bound through the inherited field.
        CardTitleBinding card = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_home_list_data, parent, false);
        // FrameLayout.LayoutParams can only come from the FrameLayout passed as parent at inflate.
        assertTrue(card.content.getLayoutParams() instanceof FrameLayout.LayoutParams);

        // The confirm dialog's content is its message, not its button.
        ConfirmDialogBinding confirm = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_toast, parent, false);
        // The content field resolves to the view with id content in this layout.
        assertEquals(R.id.content, confirm.content.getId());
    }
}
