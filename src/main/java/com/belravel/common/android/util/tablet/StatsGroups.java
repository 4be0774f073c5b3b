package com.belravel.common.android.util.tablet;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The stat columns of a table row: the text of its element's {@code <Stat>} children, in order.
 */
public class StatsGroups implements Serializable {
    public final ArrayList<String> stats = new ArrayList<String>();

    public StatsGroups(Node node) {
        for (Node stat : node.getChildrenWithName("Stat")) {
            stats.add(stat.getText());
        }
    }
}
