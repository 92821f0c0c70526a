/*
 * Lets code move a slot by writing its x and y fields.
 */
package com.brivalio.craftandfind.mixin.client;

import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Allows mutating a {@link Slot}'s top-left position.
 */
@Mixin(Slot.class)
public interface SlotPositionAccessor {
    /**
     * Mutable lifts the final modifier so that this setter can write the field.
     */
    @Mutable
    @Accessor("x")
    void craftandfind$setX(int x);

    @Mutable
    @Accessor("y")
    void craftandfind$setY(int y);
}
