/*
 * Outcome of an ad load, held in AdNetwork.isAdLoaded.
 */
package com.draviza.mediation.constants;

public enum RequestState {
    Completed, Failed
}
