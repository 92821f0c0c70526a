// Stand-in for JEI.
package mezz.jei.api.recipe;

public interface IFocus<V> {
	RecipeIngredientRole getRole();
	V getValue();
}
