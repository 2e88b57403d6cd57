/*
 * Network names reported in DraviZa log lines.
 */
package com.draviza.mediation.constants;

public enum AdNetworkName {
    APPLOVINNATIVE
}
