/*
 * Runs one screen from a launcher intent, as the launcher would. The screen is named by the
 * activity system property, Germat by default, and uses the same 500 ms clips as the screen tests.
 * After setup it draws the decor view into a bitmap of its size, writes it as a PNG under target
 * and prints the path.
 */
package com.rallalin.abetarja;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/**
 * Starts one launcher screen on Robolectric, the host here, as the launcher would, and writes its
 * first screen to target/NAME.png: mvn test -Dtest=Start -Dactivity=Germat
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "Germat");
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName("com.rallalin.abetarja", "com.rallalin.abetarja." + name));
        // Class.forName loads the named class, and asSubclass throws if it is not an Activity.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        View screen = activity.getWindow().getDecorView();
        // createBitmap rejects a width or height of 0, so this relies on setup having laid out the
        // window.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // PNG is lossless, so the quality value is ignored. The target directory must exist or the
        // stream cannot be opened.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + name + ": target/" + name + ".png");
    }
}
