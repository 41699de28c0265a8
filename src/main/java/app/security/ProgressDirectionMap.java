/*
 * Translates each CircularProgressBar.GradientDirection into a case number for switch statements,
 * indexing by ordinal so the switch does not depend on the enum's declaration order.
 */
package app.security;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Switch case indices by CircularProgressBar.GradientDirection ordinal.
 */
public final class ProgressDirectionMap {
    /**
     * Sized from values().length so every ordinal is a valid index; directions not assigned below
     * keep the default 0, which matches none of cases 1 to 4.
     */
    public static final int[] $SwitchMap$com$mikhaellopez$circularprogressbar$CircularProgressBar$O00000o0 = new int[CircularProgressBar.GradientDirection.values().length];

    static {
        $SwitchMap$com$mikhaellopez$circularprogressbar$CircularProgressBar$O00000o0[CircularProgressBar.GradientDirection.LEFT_TO_RIGHT.ordinal()] = 1;
        $SwitchMap$com$mikhaellopez$circularprogressbar$CircularProgressBar$O00000o0[CircularProgressBar.GradientDirection.RIGHT_TO_LEFT.ordinal()] = 2;
        $SwitchMap$com$mikhaellopez$circularprogressbar$CircularProgressBar$O00000o0[CircularProgressBar.GradientDirection.TOP_TO_BOTTOM.ordinal()] = 3;
        $SwitchMap$com$mikhaellopez$circularprogressbar$CircularProgressBar$O00000o0[CircularProgressBar.GradientDirection.BOTTOM_TO_END.ordinal()] = 4;
    }
}
