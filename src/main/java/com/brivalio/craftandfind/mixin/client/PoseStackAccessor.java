package com.brivalio.craftandfind.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Deque;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Provides access to {@link PoseStack}'s internal pose deque.
 */
@Mixin(PoseStack.class)
public interface PoseStackAccessor {
    /**
     * Returns the live deque rather than a copy, so changes alter the stack's pose nesting.
     */
    @Accessor("poseStack")
    Deque<PoseStack.Pose> craftandfind$getPoses();
}
