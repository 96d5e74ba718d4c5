/*
 * Exercises AboutPage's permission flow, its ad layout, its navigation and the PrivacyPolicy
 * screen. Under Robolectric a permission request shows up as an activity started for result with
 * ACTION_REQUEST_PERMISSIONS, so start() removes that intent from both queues before a test checks
 * what the page opens next. Tests then either call onRequestPermissionsResult directly or feed the
 * system's answer back through receiveResult.
 */
package com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.main;

import static com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.webkit.WebView;

import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.R;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.extra.ExitActivity;
import com.dalnovex.edge_light_neon_wallpaper_borderedgelight_border_light_mobile_screen.extra.PrivacyPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutPageTest {
    /**
     * The two permissions AboutPage requests, in the order it requests them, under request code 1.
     */
    static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Both refused, matching PERMISSIONS position by position.
     */
    static final int[] REFUSED = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

    /** The AboutPage that Splash opens, once the system has taken its permission request. */
    static AboutPage start() {
        AboutPage about = launch(AboutPage.class);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next().getAction());
        // The request is also taken off the for-result queue, so later checks on that queue see
        // only what comes after it.
        shadowOf(about).getNextStartedActivityForResult();
        return about;
    }

    @Test
    public void asksForPermissionsLaysOutTheAdAndLeadsOn() {
        AboutPage about = start();
        ShadowActivity.PermissionsRequest request = shadowOf(about).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);

        assertSame(about.findViewById(R.id.native_ad_container), about.nativeAdLayout);
        // The inflated ad layout is the container's first child, as on ExitActivity.
        assertSame(about.adContainer, about.nativeAdLayout.getChildAt(0));

        about.findViewById(R.id.next).performClick();
        assertOpens(MainActivity.class);
        about.findViewById(R.id.privacy).performClick();
        assertOpens(PrivacyPolicy.class);
        about.onBackPressed();
        assertOpens(ExitActivity.class);
        assertTrue(about.isFinishing());
    }

    @Test
    public void refusedForGoodOffersTheAppSettings() {
        AboutPage about = start();
        // Refused with no rationale to show, which the page treats as refused for good.
        about.onRequestPermissionsResult(1, PERMISSIONS, REFUSED);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Need Permissions", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the click's posted work run before the started intent is read.
        idle(10);
        ShadowActivity.IntentForResult settings = shadowOf(about).getNextStartedActivityForResult();
        assertEquals(101, settings.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals(Uri.fromParts("package", about.getPackageName(), null), settings.intent.getData());

        // A second refusal shows a new dialog; its negative button only dismisses it.
        about.onRequestPermissionsResult(1, PERMISSIONS, REFUSED);
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(10);
        assertFalse(dialog.isShowing());
        // Nothing is started, so cancelling leaves the page as it is.
        assertNull(shadowOf(about).getNextStartedActivityForResult());
    }

    @Test
    public void refusedWithARationaleSaysTheyAreRequiredAndOkAsksAgain() {
        // Launched directly rather than through start(), because the raw request intent is needed
        // to answer it.
        AboutPage about = launch(AboutPage.class);
        next();
        ShadowActivity.IntentForResult request = shadowOf(about).getNextStartedActivityForResult();
        // Set before the answer arrives, so the page finds a rationale to show for CAMERA.
        shadowOf(about.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // The system's answer: both refused.
        shadowOf(about).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, PERMISSIONS)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, REFUSED));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Permissions are required for this app", shadowOf(dialog).getMessage().toString());
        // Not cancelable, so the user must pick a button.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        // OK asks again for the same two permissions.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next().getAction());
        assertArrayEquals(PERMISSIONS, shadowOf(about).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void privacyPolicyLoadsThePolicyAndBackReturns() {
        PrivacyPolicy policy = launch(PrivacyPolicy.class);
        // The policy page loads its address into the WebView with id policy at launch.
        assertEquals("https://sites.google.com/view", shadowOf((WebView) policy.findViewById(R.id.policy)).getLastLoadedUrl());
        policy.onBackPressed();
        // Back from the policy page opens AboutPage again.
        assertOpens(AboutPage.class);
    }
}
