/*
 * Builds a HintBubble bound to the given overlay and sets persistent only after the HintBubble
 * constructor has run.
 */
package com.norledex.talvolor.ui.workflow;

import com.lanlazo.misnap.analyzer.MiSnapAnalyzerResult;

/**
 * A HintBubble with its persistent flag set.
 */
public final class PersistentHintBubble extends CameraOverlay.HintBubble {
    public PersistentHintBubble(CameraOverlay overlay, MiSnapAnalyzerResult.FrameChecks frameChecks, int mode) {
        overlay.super(frameChecks, mode);
        persistent = true;
    }
}
