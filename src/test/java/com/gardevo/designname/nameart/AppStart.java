package com.gardevo.designname.nameart;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * Starts the app under Robolectric: mvn -q test -Dtest=AppStart -Dimages=DIR copies the pictures
 * in DIR into "Name Art", opens the launch screen and prints the path of each grid cell.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // The grid lists pictures from this folder, so they are copied here first.
        File folder = new File(Environment.getExternalStorageDirectory(), "Name Art");
        folder.mkdirs();
        // Without -Dimages, or with a DIR that is not a folder, this throws NullPointerException;
        // Files.copy fails on a same-named file already there.
        for (File picture : new File(System.getProperty("images")).listFiles()) {
            Files.copy(picture.toPath(), new File(folder, picture.getName()).toPath());
        }
        // The launch screen comes from the manifest, so no class name is fixed here.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup runs create, start and resume, so the grid is filled before reading.
        Activity screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        GridView grid = screen.findViewById(R.id.gridview);
        for (int i = 0; i < grid.getCount(); i++) {
            System.out.println(grid.getItemAtPosition(i));
        }
    }
}
