/*
 * Shows explosions in a 320 by 320 window: a mouse press adds one at the press point with the
 * current sprite number, typing a digit picks that number, and typing r clears them all. A Swing
 * timer started in main updates and then repaints every 50 ms, and the listeners, timer and
 * painting all share the panel's one Explosion.
 */
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

// The game window, and the program's start

public class Blockdrop extends JPanel {

  Explosion explosion = new Explosion();
  int no = 1;  // Sprite for the next explosion

  public Blockdrop() {

    setPreferredSize(new Dimension(320, 320));
    // Without focus the panel gets no key events, so digits and r would do nothing.
    setFocusable(true);
    addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        explosion.add(e.getX(), e.getY(), no);
      }
    });
    addKeyListener(new KeyAdapter() {
      public void keyTyped(KeyEvent e) {
        char c = e.getKeyChar();
        if (c >= '0' && c <= '9') {
          // keyTyped gives the typed character, so an upper-case R and any other key leave the
          // state unchanged.
          no = c - '0';
        }
        else if (c == 'r') {
          explosion.reset();
        }
      }
    });

  }

  protected void paintComponent(Graphics g) {

    super.paintComponent(g);
    explosion.draw(g);

  }

  public static void main(String[] args) {

    Blockdrop game = new Blockdrop();
    JFrame frame = new JFrame("Blockdrop");
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.add(game);
    frame.pack();
    frame.setVisible(true);
    // Every 50 ms the explosions spread and are drawn again
    new Timer(50, e -> { game.explosion.update(); game.repaint(); }).start();

  }

}
