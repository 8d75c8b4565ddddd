package com.norravex.common.db;

public final class R {
  private R() {
  }
}
