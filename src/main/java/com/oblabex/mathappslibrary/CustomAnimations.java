/*
 * Plays short feedback animations on an answer button and sets activity transition animations.
 * Each wrong-answer effect runs two 750 ms animations in sequence, shrinking or fading the button
 * to 0.3 and back to full, joined by a listener that starts the second when the first ends.
 */
package com.oblabex.mathappslibrary;

import android.app.Activity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;

import com.oblabex.free.adaptive.sum.R;

public class CustomAnimations {
    public static void runWrongAnswerAnimations1(Button buttonAnswer) {
        // The four values are fromX, toX, fromY, toY: width is held at 0.3 while height shrinks
        // from 1.0 to 0.3 about the top-left corner; fill-after keeps the shrunk state until the
        // second animation restores full size.
        ScaleAnimation anim = new ScaleAnimation(REDUCED_LEVEL, REDUCED_LEVEL, FULL_LEVEL, REDUCED_LEVEL);
        anim.setDuration(750);
        anim.setFillAfter(true);
        buttonAnswer.startAnimation(anim);

        ScaleAnimation anim2 = new ScaleAnimation(FULL_LEVEL, FULL_LEVEL, REDUCED_LEVEL, FULL_LEVEL);
        anim2.setDuration(750);
        anim2.setFillAfter(true);
        // Attaching the listener after the start still works, since the first animation only ends
        // 750 ms later.
        anim.setAnimationListener(startOnEnd(buttonAnswer, anim2));
    }

    public static void runWrongAnswerAnimations2(Button buttonAnswer) {
        // Fades the button to 30% opacity and back, 1.5 seconds in all.
        AlphaAnimation anim = new AlphaAnimation(FULL_LEVEL, REDUCED_LEVEL);
        anim.setDuration(750);
        anim.setFillAfter(true);
        buttonAnswer.startAnimation(anim);

        AlphaAnimation anim2 = new AlphaAnimation(REDUCED_LEVEL, FULL_LEVEL);
        anim2.setDuration(750);
        anim2.setFillAfter(true);
        anim.setAnimationListener(startOnEnd(buttonAnswer, anim2));
    }

    /**
     * Starts next on the button once the animation this listens to has ended, as starting it at
     * once would replace that animation before it shows.
     */
    private static Animation.AnimationListener startOnEnd(final Button buttonAnswer, final Animation next) {
        return new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                buttonAnswer.startAnimation(next);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };
    }

    final static float FULL_LEVEL = 1.0f;
    final static float REDUCED_LEVEL = 0.3f;

    /****** enter / exit animation - PUBLIC METHODS ***************************************************************/

    public static void enterAnimation(Activity act) {
        // overridePendingTransition only takes effect when called right after startActivity or
        // finish.
        act.overridePendingTransition(R.anim.left_out, R.anim.left_in);
    }


    public static void exitAnimation(Activity act) {
        act.overridePendingTransition(R.anim.right_out, R.anim.right_in);
    }

    /****** back pressed button behaviour - PUBLIC METHOD *********************************************************/
    public static void back(Activity act) {
        // finish comes first so the exit transition applies to this activity's closing.
        act.finish();
        CustomAnimations.exitAnimation(act);
    }

}
