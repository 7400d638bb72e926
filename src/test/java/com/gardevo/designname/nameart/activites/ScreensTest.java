/*
 * Robolectric tests for three screens: the grid of saved pictures, the full-screen viewer it
 * opens, and the share screen for the editor's last picture. Pictures are zero-filled files in the
 * "Name Art" folder of external storage, and each screen is driven through its views and fields as
 * a user would drive it. The grid and the viewer share the static MyCreationActivity.imagePaths
 * list, so the delete tests check that list directly.
 */
package com.gardevo.designname.nameart.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.gardevo.designname.nameart.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Kept so the delete test can pause and resume the grid screen that launched the viewer.
     */
    private ActivityController<MyCreationActivity> creation;

    /** FileProvider keeps the roots it saw first for good; each test has its own storage folder. */
    @Before
    public void forgetProviderRoots() throws ReflectiveOperationException {
        // The cache is a static map read by reflection. Clearing it before each test makes the
        // next URI lookup rebuild its roots from the current storage folder.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Only the size and extension matter to the grid. The listing test shows that it keeps
     * 2000-byte pictures and drops 1024-byte ones.
     */
    private static File save(String name, int bytes) throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), "Name Art");
        folder.mkdirs();
        File file = new File(folder, name);
        Files.write(file.toPath(), new byte[bytes]);
        return file;
    }

    /** Saves two pictures, opens My Creation and taps cell `page`, as the user does. */
    private FullScreen openViewer(int page) throws IOException {
        save("a.jpg", 2000);
        save("b.jpg", 2000);
        creation = Robolectric.buildActivity(MyCreationActivity.class).setup();
        // The clicked view is null and the id equals the position. The viewer is then built from
        // the exact intent the grid started, so the page index arrives as the screen would receive
        // it.
        creation.get().gridView.performItemClick(null, page, page);
        Intent intent = shadowOf(creation.get()).getNextStartedActivity();
        assertEquals(FullScreen.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FullScreen.class, intent).setup().get();
    }

    /**
     * Checking the title makes sure the dialog is the delete confirmation and not some other
     * alert.
     */
    private AlertDialog deleteDialog(FullScreen viewer) {
        viewer.deleteButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete Image", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    @Test
    public void myCreationListsSavedPicturesWithBannerAndBackLeaves() throws IOException {
        File jpg = save("a.jpg", 2000);
        File png = save("b.png", 2000);
        File jpeg = save("c.jpeg", 2000);
        save("small.jpg", 1024);
        save("note.txt", 2000);
        MyCreationActivity screen = Robolectric.setupActivity(MyCreationActivity.class);
        HashSet<Object> shown = new HashSet<>();
        for (int i = 0; i < screen.gridView.getCount(); i++) {
            shown.add(screen.gridView.getItemAtPosition(i));
        }
        // The results are compared as sets because grid order is not asserted. Only the 2000-byte
        // .jpg, .png and .jpeg files appear.
        assertEquals(new HashSet<Object>(Arrays.asList(jpg.getPath(), png.getPath(), jpeg.getPath())), shown);
        // The banner reports loaded at once during setup, so the container already holds exactly
        // one view.
        assertEquals(1, ((LinearLayout) screen.findViewById(R.id.native_banner_ad_container)).getChildCount());
        screen.backButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void missingFolderGivesEmptyGrid() {
        // Storage starts empty in each test, so with no folder the grid has no cells and does not
        // fail.
        assertEquals(0, Robolectric.setupActivity(MyCreationActivity.class).gridView.getCount());
    }

    @Test
    public void tappedCellOpensViewerOnThatPageAndBackLeaves() throws IOException {
        FullScreen viewer = openViewer(1);
        assertEquals(2, viewer.imageAdapter.getCount());
        assertEquals(1, viewer.viewPager.getCurrentItem());
        viewer.backButton.performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void deleteYesRemovesShownPictureAndGridDropsItOnReturn() throws IOException {
        FullScreen viewer = openViewer(1);
        File shown = new File(MyCreationActivity.imagePaths.get(1));
        // The grid is paused while the viewer is on top, so the later resume matches a return from
        // the viewer.
        creation.pause();
        deleteDialog(viewer).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main looper, so the dialog's handling finishes before the
        // file and the list are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.exists());
        assertEquals(1, MyCreationActivity.imagePaths.size());
        assertFalse(MyCreationActivity.imagePaths.contains(shown.getPath()));
        // The first broadcast is a media scan for the deleted file's URI.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals(Uri.fromFile(shown), scan.getData());
        assertTrue(viewer.isFinishing());
        creation.resume();
        assertEquals(1, creation.get().gridView.getCount());
    }

    @Test
    public void deleteNoKeepsPicture() throws IOException {
        FullScreen viewer = openViewer(0);
        File shown = new File(MyCreationActivity.imagePaths.get(0));
        // Choosing No must leave the file, both paths and the viewer in place.
        deleteDialog(viewer).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown.exists());
        assertEquals(2, MyCreationActivity.imagePaths.size());
        assertFalse(viewer.isFinishing());
    }

    @Test
    public void viewerSharesShownPictureThroughChooser() throws IOException {
        FullScreen viewer = openViewer(1);
        viewer.shareButton.performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send is wrapped in a chooser. It streams a provider URI for page 1's file, with read
        // permission granted to the receiving app.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.gardevo.designname.nameart.provider", uri.getAuthority());
        assertEquals(new File(MyCreationActivity.imagePaths.get(1)).getName(), uri.getLastPathSegment());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /**
     * ShareActivity reads the picture from EditActivity's static fields, so they are set before
     * the screen is built.
     */
    private ShareActivity openShareScreen() throws IOException {
        EditActivity.savedImagePath = save("saved.jpg", 2000).getPath();
        EditActivity.savedBitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        return Robolectric.setupActivity(ShareActivity.class);
    }

    @Test
    public void shareScreenShowsSavedPictureAndSendsItToEachApp() throws IOException {
        ShareActivity screen = openShareScreen();
        assertSame(EditActivity.savedBitmap, ((BitmapDrawable) screen.savedImageView.getDrawable()).getBitmap());
        assertEquals(EditActivity.savedImagePath, screen.pathText.getText().toString());
        assertEquals(1, ((LinearLayout) screen.findViewById(R.id.native_banner_ad_container)).getChildCount());
        ImageView[] buttons = {screen.whatsappButton, screen.instagramButton, screen.facebookButton, screen.moreButton};
        // Three app packages, then null for the last button, which leaves the choice of app open.
        // Every send carries the saved file through the provider.
        String[] packages = {"com.whatsapp", "com.instagram.android", "com.facebook.katana", null};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            Intent send = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(packages[i], send.getPackage());
            Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("com.gardevo.designname.nameart.provider", uri.getAuthority());
            assertEquals("saved.jpg", uri.getLastPathSegment());
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("market://details?id=com.gardevo.designname.nameart"));
        }
        screen.backButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void shareScreenToastsWhenNoAppTakesThePicture() throws IOException {
        ShareActivity screen = openShareScreen();
        // With activity checking on, a start that no installed app resolves throws an error. Each
        // button then takes its error path and shows its own toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ImageView[] buttons = {screen.whatsappButton, screen.instagramButton, screen.facebookButton, screen.moreButton};
        String[] toasts = {"Whatsapp have not been installed.", "instagram have not been installed.",
                "FB have not been installed.", "try again"};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
    }
}
