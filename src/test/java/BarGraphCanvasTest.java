import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The range and tick rules that the graph's y axis rests on. */
public class BarGraphCanvasTest {

    private final BarGraphCanvas canvas = new BarGraphCanvas();

    @Test
    public void niceNumbersAreOneTwoOrFiveTimesAPowerOfTen() {
        // Without rounding a number goes up to the next nice one; with it, to the nearest.
        assertEquals(50, canvas.niceNum(37, false), 1e-9);
        assertEquals(20, canvas.niceNum(11, false), 1e-9);
        assertEquals(0.1, canvas.niceNum(0.1, false), 1e-12);
        assertEquals(10, canvas.niceNum(13, true), 1e-9);
        assertEquals(2, canvas.niceNum(2.9, true), 1e-9);
        assertEquals(10, canvas.niceNum(7, true), 1e-9);
    }

    @Test
    public void rangesWidenToWholeTicks() {
        assertArrayEquals(new double[] {0, 40}, canvas.calcRange(3, 40), 1e-9);
        assertArrayEquals(new double[] {-10, 25}, canvas.calcRange(-6, 22.4), 1e-9);
    }

    @Test
    public void ticksStartAtOrBelowMinAndStopAtMax() {
        assertArrayEquals(new double[] {0, 2, 4, 6, 8, 10, 12}, canvas.getTicks(10, 1, 12), 1e-9);
        assertArrayEquals(new double[] {-0.5, 0, 0.5, 1, 1.5, 2, 2.5, 3}, canvas.getTicks(10, -0.5, 3.2), 1e-9);
    }

    @Test
    public void aReversedOrEmptyRangeIsRefused() {
        canvas.setRange(0, 10);
        canvas.setRange(5, 5);
        canvas.setRange(8, 2);
        assertArrayEquals(new double[] {0, 10}, canvas.getRange(), 0);
    }
}
