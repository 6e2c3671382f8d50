package app.cache.di;

import app.binding4.di.AppComponentProvider;

/**
 * CacheApi - зависимости, собираемые паттерном Компонент
 */

public interface CacheApi extends AppComponentProvider {

}
