// Stand-in for Minecraft's GoalSelector: ticks every goal, lowest priority number first.
package net.minecraft;

import com.google.common.collect.ListMultimap;
import com.google.common.collect.MultimapBuilder;

public class class_1355 {
    private final ListMultimap<Integer, class_1352> goals = MultimapBuilder.treeKeys().arrayListValues().build();

    public void method_6277(int priority, class_1352 goal) {
        goals.put(priority, goal);
    }

    public void method_6275() {
        goals.values().forEach(class_1352::method_6268);
    }
}
