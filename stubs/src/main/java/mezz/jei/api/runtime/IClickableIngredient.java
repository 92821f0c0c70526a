// Stand-in for JEI.
package mezz.jei.api.runtime;

import net.minecraft.client.renderer.*;

public interface IClickableIngredient<T> {
	T getIngredient();
	Rect2i getArea();
}
