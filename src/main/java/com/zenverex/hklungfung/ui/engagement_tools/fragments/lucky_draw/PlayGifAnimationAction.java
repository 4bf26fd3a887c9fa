/*
 * Adapts a GIF playback request into a Kotlin no-argument function. When invoked, it launches a
 * request built from the stored view model and file through that view model's launchRequest, then
 * returns Unit.
 */
package com.zenverex.hklungfung.ui.engagement_tools.fragments.lucky_draw;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayGifAnimationAction implements Function0 {
    public final LuckyDrawViewModel viewModel;
    public final File file;

    public PlayGifAnimationAction(LuckyDrawViewModel viewModel, File file) {
        this.viewModel = viewModel;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        LuckyDrawViewModel viewModel = this.viewModel;
        File file = this.file;
        viewModel.launchRequest(new LuckyDrawViewModel$playGifAnimation$2$1(viewModel, file, null));
        return Unit.INSTANCE;
    }
}
