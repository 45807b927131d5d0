// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.stream.Stream;

public class GoalSelector {
	private final List<Wrapped> goals = new ArrayList<>();
	private final Map<Goal.Flag, Wrapped> locked = new EnumMap<>(Goal.Flag.class);

	public void addGoal(int priority, Goal goal) { goals.add(new Wrapped(priority, goal)); }
	public Stream<Goal> getRunningGoals() { return goals.stream().filter(w -> w.running).map(w -> w.goal); }

	public void tick() {
		for (Wrapped w : goals) if (w.running && !w.goal.canContinueToUse()) w.running = false;
		for (Wrapped w : goals) {
			if (w.running || !w.goal.getFlags().stream().allMatch(f -> w.canTake(locked.get(f))) || !w.goal.canUse()) continue;
			for (Goal.Flag flag : w.goal.getFlags()) {
				Wrapped holder = locked.put(flag, w);
				// A displaced goal is only flagged off here; Minecraft calls its stop method.
				if (holder != null) holder.running = false;
			}
			w.running = true;
			w.goal.start();
		}
		tickRunningGoals(true);
	}

	public void tickRunningGoals(boolean all) {
		for (Wrapped w : goals) if (w.running && (all || w.goal.requiresUpdateEveryTick())) w.goal.tick();
	}

	private static final class Wrapped {
		final int priority;
		final Goal goal;
		boolean running;

		Wrapped(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
		boolean canTake(Wrapped holder) { return holder == null || !holder.running || priority < holder.priority; }
	}
}
