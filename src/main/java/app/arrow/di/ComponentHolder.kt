package app.arrow.di

import com.app.core.di.AppComponent

/**
 * The arrow database screens reach the app's one component through here.
 */
object ComponentHolder {
    fun getComponent(component: AppComponent): AppComponent = component

    operator fun get(component: AppComponent): AppComponent = component
}
