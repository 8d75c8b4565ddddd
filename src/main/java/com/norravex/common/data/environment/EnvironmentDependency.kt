package com.norravex.common.data.environment

/**
 * Родительский интерфейс для зависимостей, которые явно зависят от окружения.
 */
interface EnvironmentDependency
