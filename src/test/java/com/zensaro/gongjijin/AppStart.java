/*
 * Relies on AppHost's launch to bring up the main screen, then saves a screenshot and prints the
 * screen class, title, tab labels and menu items.
 */
package com.zensaro.gongjijin;

import org.junit.Test;

import java.io.File;

/**
 * The start command of the README: launches the app and prints what its main screen shows.
 */
public class AppStart extends AppHost {

    @Test
    public void start() throws Exception {
        // Resolved against the working directory of the test run.
        File shot = new File("target/main-screen.png");
        screenshot(shot);
        System.out.println("Screen: " + main.getClass().getSimpleName());
        System.out.println("Title: " + title());
        System.out.println("Tabs: " + tabLabels());
        System.out.println("Menu: " + menuItems());
        System.out.println("Screenshot: " + shot.getAbsolutePath());
    }
}
