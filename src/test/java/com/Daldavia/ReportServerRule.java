package com.Daldavia;

import android.os.Looper;

import com.Daldavia.utils.Singleton;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.function.BooleanSupplier;

import reportserver.ReportServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: starts the report-server stand-in once, points the central addresses at it
 * (the `daldavia.central` setting), and waits for answers on the main looper.
 */
public final class ReportServerRule {

    private static String address;

    private ReportServerRule() {
    }

    /** The server's address as a user types it at login ("127.0.0.1:PORT"). */
    public static synchronized String address() throws Exception {
        if (address == null) {
            int port = ReportServer.start(0, new File("stubs/seed.json")).getAddress().getPort();
            address = "127.0.0.1:" + port;
            System.setProperty("daldavia.central", "http://" + address + "/");
        }
        return address;
    }

    /**
     * Points the central addresses at a folder the stand-in does not serve, so that it answers
     * with an HTTP error status (404, no body), or back at the stand-in.
     */
    public static void centralAnswersNotFound(boolean notFound) throws Exception {
        System.setProperty("daldavia.central", "http://" + address() + (notFound ? "/missing/" : "/"));
    }

    /** Saves what a successful login of the seed's user "owner" saves, as the app does. */
    public static void loggedInAsOwner() throws Exception {
        save("IP", address());
        save("UserName", "owner");
        save("Password", "owner123");
        save("MOBILE", "+919876543210");
        save("groupCode", "1");
        save("stockreport", "1");
    }

    public static void save(String key, String value) {
        Singleton.getInstance().saveValue(RuntimeEnvironment.getApplication(), key, value);
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the report server's answer");
            }
            Thread.sleep(20);
        }
    }
}
