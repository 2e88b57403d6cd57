/*
 * Flag shared with a media view, telling whether its video playback was started.
 */
package com.draviza.mediation.applovin.carouselui.cards;

public class InlineCarouselCardState {

    public boolean videoPlaying;
}
