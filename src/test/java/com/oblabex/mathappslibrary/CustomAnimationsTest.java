/*
 * Checks CustomAnimations under Robolectric. The two wrong-answer animations leave a
 * ScaleAnimation and an AlphaAnimation on the button, both with fillAfter set. back() finishes the
 * activity with the right_out and right_in transition.
 */
package com.oblabex.mathappslibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.animation.AlphaAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;

import com.oblabex.free.adaptive.sum.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CustomAnimationsTest {

    @Test
    public void wrongAnswerAnimationsStayOnTheButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Button button = new Button(activity);
        CustomAnimations.runWrongAnswerAnimations1(button);
        assertTrue(button.getAnimation() instanceof ScaleAnimation);
        // fillAfter keeps the animation's last frame on the button once it ends.
        assertTrue(button.getAnimation().getFillAfter());
        // The second call replaces the first animation on the same button.
        CustomAnimations.runWrongAnswerAnimations2(button);
        assertTrue(button.getAnimation() instanceof AlphaAnimation);
        assertTrue(button.getAnimation().getFillAfter());
    }

    @Test
    public void backFinishesWithTheRightwardSlide() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomAnimations.back(activity);
        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        // The shadow records the pending transition pair, with right_out as the enter animation
        // and right_in as the exit animation.
        assertEquals(R.anim.right_out, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.right_in, shadow.getPendingTransitionExitAnimationResourceId());
    }
}
