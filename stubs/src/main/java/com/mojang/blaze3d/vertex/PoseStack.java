// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class PoseStack {
	private final Deque<Pose> poseStack = new ArrayDeque<>();
	/**
	 * Empty here; Minecraft's pose holds pose and normal matrices.
	 */
	public static final class Pose {
	}
}
