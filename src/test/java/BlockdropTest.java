/*
 * Tests Blockdrop by calling the listeners it registered with built events, then reading the
 * Explosion's slot array. Each check sees the state a real press or key would leave, and JUnit
 * gives each test a fresh game.
 */
import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.Test;

// Drives Blockdrop through its own listeners, as the window does

public class BlockdropTest {

  Blockdrop game = new Blockdrop();
  /**
   * The array is fetched once, so these tests expect add, update and reset to change its slots in
   * place.
   */
  ExpXY[] explo = game.explosion.explo;

  void type(char c) {
    // Index 0 is the key listener the constructor adds.
    game.getKeyListeners()[0].keyTyped(new KeyEvent(game, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
  }

  void press(int x, int y) {
    game.getMouseListeners()[0].mousePressed(new MouseEvent(game, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false));
  }

  @Test
  public void pressAddsExplosionWithTypedSprite() {
    type('3');
    press(40, 50);
    assertTrue(explo[0].active);
    assertEquals(40, explo[0].x);
    assertEquals(50, explo[0].y);
    assertEquals(3, explo[0].no);
    type('9');
    press(40, 50);
    assertEquals(6, explo[1].no);
  }

  @Test
  public void typedRClearsAll() {
    press(1, 1);
    press(2, 2);
    type('r');
    for (ExpXY e : explo) {
      assertFalse(e.active);
    }
  }

  @Test
  public void explosionEndsOnSixteenthUpdate() {
    press(1, 1);
    for (int i=0; i<15; i++) {
      game.explosion.update();
    }
    assertTrue(explo[0].active);
    game.explosion.update();
    assertFalse(explo[0].active);
  }

  @Test
  public void addIsDroppedWhenAllSlotsActive() {
    for (int i=0; i<20; i++) {
      press(i, i);
    }
    // All 20 slots are already active, so this 21st press must change no slot: each keeps its own
    // x and a dist of 2.
    press(99, 99);
    for (int i=0; i<20; i++) {
      assertTrue(explo[i].active);
      assertEquals(i, explo[i].x);
      assertEquals(2, explo[i].dist);
    }
  }

  @Test
  public void drawShowsFourSpreadCopies() {
    type('5');
    press(10, 10);
    BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
    game.paintComponent(im.getGraphics());
    // Sprite 5 at (10, 10) must be red at (8, 8) and 20 pixels right, down and diagonally from
    // there, but not at (25, 25) between the copies.
    int red = 0xFF0000;
    assertEquals(red, im.getRGB(8, 8) & 0xFFFFFF);
    assertEquals(red, im.getRGB(28, 8) & 0xFFFFFF);
    assertEquals(red, im.getRGB(8, 28) & 0xFFFFFF);
    assertEquals(red, im.getRGB(28, 28) & 0xFFFFFF);
    assertNotEquals(red, im.getRGB(25, 25) & 0xFFFFFF);
  }

}
