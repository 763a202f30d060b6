/*
 * Inflates the generated ActionbarTopBinding with no parent and checks that its fields are the
 * same view instances as those in the inflated layout.
 */
package com.bs.feifubao.databinding;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import com.bs.feifubao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionbarTopBindingTest {

    @Test
    public void inflatesTheTitleBarLayoutAndBindsItsViews() {
        ActionbarTopBinding binding = ActionbarTopBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));

        // layoutTop must be the root view itself, not a child of it.
        assertSame(binding.getRoot(), binding.layoutTop);
        // assertSame checks that the field is the exact view found by id, not just an equal one.
        assertSame(binding.getRoot().findViewById(R.id.tv_title), binding.tvTitle);
        assertSame(binding.getRoot().findViewById(R.id.layout_left), binding.layoutLeft);
    }
}
