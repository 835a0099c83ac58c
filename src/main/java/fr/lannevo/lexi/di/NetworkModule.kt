/*
 * Supplies the network base address as a plain String through a Hilt module installed in the
 * application-wide component.
 */
package fr.lannevo.lexi.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
    @Provides
    fun baseUrl(): String {
        return "https://sample-studio.example"
    }
}
