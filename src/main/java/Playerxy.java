/**
 * Plain data holder; every field starts at zero until set elsewhere.
 */
public class Playerxy {

  int x;      // Screen X pos
  int y;      // Screen y pos
  int ofy;
  int score;
  int blocks;
  int time;

}
