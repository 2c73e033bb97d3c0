package com.example.openonwear;

public final class R {
  private R() {}
}
