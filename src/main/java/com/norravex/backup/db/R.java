package com.norravex.backup.db;

public final class R {
  private R() {
  }
}
