/*
 * Declares the single method a component implements to inject a MainNavigationActivity's fields.
 */
package fr.lannevo.fuji_recipes.ui.view;

public interface MainNavigationActivity_GeneratedInjector {
  void injectMainNavigationActivity(MainNavigationActivity mainNavigationActivity);
}
