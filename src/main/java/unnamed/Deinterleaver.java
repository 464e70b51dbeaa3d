/*
 * Computes a permutation of slot positions and hands it to the stream's select.
 */
package unnamed;

/**
 * Puts slots stored in GIF interlaced order (every 8th from 0, every 8th from 4, every 4th from
 * 2, every 2nd from 1) back into sequential order.
 */
public class Deinterleaver {

    public EntryStream apply(EntryStream s) {
        int n = s.size();
        int[] order = new int[n];
        int k = 0;
        int[][] passes = {{0, 8}, {4, 8}, {2, 4}, {1, 2}};
        for (int[] pass : passes) {
            for (int row = pass[0]; row < n; row += pass[1]) {
                // order[row] is the stored position of sequential row; for n = 10 it becomes
                // [0,5,3,6,2,7,4,8,1,9].
                order[row] = k++;
            }
        }
        return s.select(order);
    }
}
