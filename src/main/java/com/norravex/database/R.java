package com.norravex.database;

public final class R {

  private R() {}
}
