/**
 * Holds one explosion slot: whether in use, position, sprite index and spread.
 */
public class ExpXY {
   boolean active;
   int x;
   int y;
   int no;
   /**
    * Starts at 2 and grows by 2 per update; the slot frees above 32.
    */
   int dist;
}
