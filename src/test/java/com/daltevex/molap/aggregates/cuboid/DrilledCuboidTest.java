/*
 * Checks that a group absent from the cuboid yields no rows, and that a group's iterable yields
 * its rows in source order both before and after the cached map is cleared.
 */
package com.daltevex.molap.aggregates.cuboid;

import static org.junit.Assert.*;

import com.daltevex.molap.aggregates.cube.Group;
import java.util.*;
import org.junit.Test;

public class DrilledCuboidTest {

    @Test
    public void listsGroupRows() {
        Object[] a = {"x", 1}, b = {"y", 2}, c = {"x", 3};
        var cuboid = new DrilledCuboid(List.of(a, b, c), 1);
        assertFalse(cuboid.getRows(new Group(List.of("z"))).iterator().hasNext());
        var rows = cuboid.getRows(new Group(List.of("x")));
        var got = new ArrayList<>();
        rows.forEach(got::add);
        // Clearing the soft reference by hand makes the second pass run without the cached map.
        cuboid.rowsMap.clear();
        rows.forEach(got::add);
        assertEquals(List.of(a, c, a, c), got);
    }
}
