package net.talbelor.blood.sugar.test.scanner.prank;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
