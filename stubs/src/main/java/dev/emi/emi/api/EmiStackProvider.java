// Stand-in for EMI.
package dev.emi.emi.api;

import dev.emi.emi.api.stack.*;
import net.minecraft.client.gui.screens.*;

public interface EmiStackProvider<T extends Screen> {
	EmiStackInteraction getStackAt(T screen, int x, int y);
}
