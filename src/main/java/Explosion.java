import java.awt.Graphics;
import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

// Class to handle all explosions

class Explosion {

  private static Image[] sprite = new Image[7];
  private static URL imageurl;
  private static boolean gfxloaded = false;

  ExpXY[] explo = new ExpXY[20]; // Array of ExpXY class

  public Explosion() {

    if (!gfxloaded) {
      // First time around, so load gfx
      String[] sl = {"blank","orange_sml","pink_sml","purple_sml","yellow_sml","red_sml","explosion"};
      int i = 0;
      for (String s : sl) {
        try {
          imageurl = Blockdrop.class.getClassLoader().getResource("gfx/" + s + ".gif");
          sprite[i] = new ImageIcon(imageurl).getImage();
        }
        catch (Exception e) { System.out.println("Explosion: Exception loading "+s); }
        // Advance even after a failed load, so each sprite index still matches its name in sl.
        i++;
      }
      gfxloaded = true;
    }

    // Set up all the explo[] elements
    for (int i=0; i<explo.length; i++) {
      explo[i] = new ExpXY(); // Allocate space
    }

  }

  public void reset() {

    // Reset all the explosions

    for (int i=0; i<explo.length; i++) {
      explo[i].active = false;
    }

  }

  public void add (int gx, int gy, int gno) {

    // When all 20 slots are active, the new explosion is silently dropped.
    int i = 0;  // Index of explo[] elements
    boolean done = false;

    while (i< explo.length && !done) {
      if (explo[i].active) {
        i++;
      }
      else {
        // Found an explo[] element to store data
        if (gno>5) {
          gno = 6;  // If no was bigger than 5, then use explosion sprite
        }
        explo[i].active = true;
        explo[i].x = gx;
        explo[i].y = gy;
        explo[i].no = gno;
        explo[i].dist = 2;
        done = true;
      }
    }

  }

  public void draw(Graphics g) {

    // Draw the active explosions on screen
    for (int i=0; i< explo.length; i++) {
      if (explo[i].active) {
        // Get values from explo[]
        int x = explo[i].x;
        int y = explo[i].y;
        // Four copies, 16 pixels apart, each pushed dist pixels outward diagonally.
        g.drawImage(sprite[explo[i].no],x-explo[i].dist,y-explo[i].dist, null);
        g.drawImage(sprite[explo[i].no],x+16+explo[i].dist,y-explo[i].dist, null);
        g.drawImage(sprite[explo[i].no],x-explo[i].dist,y+16+explo[i].dist, null);
        g.drawImage(sprite[explo[i].no],x+16+explo[i].dist,y+16+explo[i].dist, null);
      }
    }

  }

  public void update() {

    // Change expanding explosion size
    for (int i=0; i< explo.length; i++) {
      if (explo[i].active) {
        explo[i].dist += 2;
        // dist goes 2, 4, … 32 while drawn, so an explosion lasts 16 updates.
        if (explo[i].dist>32) {
          explo[i].active = false;
        }
      }
    }

  }

}
