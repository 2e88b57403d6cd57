/*
 * Ad format names reported in DraviZa log lines.
 */
package com.draviza.mediation.constants;

public enum AdFormat {
    NATIVE
}
