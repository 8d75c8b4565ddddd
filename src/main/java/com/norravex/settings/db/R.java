package com.norravex.settings.db;

public final class R {
  private R() {
  }
}
