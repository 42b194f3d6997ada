/*
 * Groups source rows by their first `dimensions` columns into a map from Group to row indexes,
 * kept only through a soft reference so memory pressure can drop it. buildRows rebuilds and
 * re-caches that map, and getRows hands out a per-group iterable.
 */
package com.daltevex.molap.aggregates.cuboid;

import com.daltevex.molap.aggregates.cube.Group;

import gnu.trove.list.array.TIntArrayList;

import java.lang.ref.SoftReference;
import java.util.*;

/** Source rows, grouped by their leading columns. */
public final class DrilledCuboid {

    final List<Object[]> rows;

    private final int dimensions;

    SoftReference<Map> rowsMap;

    public DrilledCuboid(List<Object[]> rows, int dimensions) {
        this.rows = rows;
        this.dimensions = dimensions;
    }

    Map buildRows() {
        Map<Group, TIntArrayList> m = new HashMap<>();
        for (int i = 0; i < rows.size(); i++) {
            // Example: with dimensions 1, rows {"x",1},{"y",2},{"x",3} give x→[0,2] and y→[1].
            m.computeIfAbsent(new Group(Arrays.asList(rows.get(i)).subList(0, dimensions)), g -> new TIntArrayList()).add(i);
        }
        rowsMap = new SoftReference<>(m);
        return m;
    }

    public Iterable<Object> getRows(Group group) {
        return new DrilledCuboidRowIterable(this, group);
    }
}
