package com.belravel.common.android.ui.animationj;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.belravel.common.android.ui.NBAShootingStatsArcView;

/**
 * Sweeps both arcs of an NBAShootingStatsArcView from their start to their end angles (degrees):
 * the inner arc from innerStart to innerEnd, the outer one from outerStart to outerEnd.
 */
public class NBAShootingPercentArcViewAnimation extends Animation {
    private final NBAShootingStatsArcView arcView;
    private final float innerStart, innerEnd, outerStart, outerEnd;

    public NBAShootingPercentArcViewAnimation(NBAShootingStatsArcView arcView, float innerStart, float innerEnd,
                                              float outerStart, float outerEnd) {
        this.arcView = arcView;
        this.innerStart = innerStart;
        this.innerEnd = innerEnd;
        this.outerStart = outerStart;
        this.outerEnd = outerEnd;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        arcView.setInnerSweepAngle(innerStart + (innerEnd - innerStart) * interpolatedTime);
        arcView.setOuterSweepAngle(outerStart + (outerEnd - outerStart) * interpolatedTime);
        arcView.invalidate();
    }
}
