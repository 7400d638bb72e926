/*
 * Plays one ValueAnimator for each registered state spec. addStateAnimator stores each spec with
 * its animator and attaches a shared end listener. setState starts the animator of the first spec
 * that matches a view's state set. runningAnimator is the animator now playing, and currentEntry
 * is the entry that last matched, so an unchanged match does not restart anything.
 */
package com;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.StateSet;

import java.util.ArrayList;

public final class StateAnimator {
    public final ArrayList<StateEntry> entries = new ArrayList<>();
    public StateEntry currentEntry = null;
    public ValueAnimator runningAnimator = null;
    /**
     * Shared by every added animator: it clears runningAnimator only when the animator that ended
     * is the one recorded as running, so a newer running animator stays in place.
     */
    public final Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animator) {
            if (runningAnimator == animator) {
                runningAnimator = null;
            }
        }
    };

    public static class StateEntry {
        public final ValueAnimator animator;
        public final int[] states;

        public StateEntry(int[] states, ValueAnimator animator) {
            this.states = states;
            this.animator = animator;
        }
    }

    public void addStateAnimator(int[] stateSpecSet, ValueAnimator animator) {
        StateEntry entry = new StateEntry(stateSpecSet, animator);
        animator.addListener(this.animatorListener);
        this.entries.add(entry);
    }

    public final void cancelCurrentAnimation() {
        if (this.runningAnimator != null) {
            this.runningAnimator.cancel();
            this.runningAnimator = null;
        }
    }

    public void endCurrentAnimation() {
        if (this.runningAnimator != null) {
            this.runningAnimator.end();
            this.runningAnimator = null;
        }
    }

    /**
     * The first matching spec wins, so entry order matters. An empty spec matches any state set
     * and so works as a catch-all.
     */
    public void setState(int[] stateSet) {
        StateEntry found = null;
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            StateEntry entry = this.entries.get(i);
            if (StateSet.stateSetMatches(entry.states, stateSet)) {
                found = entry;
                break;
            }
        }
        if (found != this.currentEntry) {
            if (this.currentEntry != null) {
                // When nothing matches, found is null: the old animation is still cancelled and
                // currentEntry becomes null, with nothing started.
                cancelCurrentAnimation();
            }
            this.currentEntry = found;
            if (found != null) {
                startEntry(found);
            }
        }
    }

    public final void startEntry(StateEntry entry) {
        this.runningAnimator = entry.animator;
        this.runningAnimator.start();
    }
}
