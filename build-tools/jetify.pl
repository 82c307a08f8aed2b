#!/usr/bin/env perl
# Points the Android support library names in a pre-AndroidX library's classes and layouts at
# their AndroidX names (what the Android Gradle plugin's jetifier does), in place.
# Usage: jetify.pl <file.class|file.xml>...   Run by android-resources.sh on material-dialogs 0.9.x.
use strict; use warnings;
my @map = (
  ['android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'],
  ['android/support/v7/widget/LinearLayoutManager', 'androidx/recyclerview/widget/LinearLayoutManager'],
  ['android/support/v7/widget/GridLayoutManager', 'androidx/recyclerview/widget/GridLayoutManager'],
  ['android/support/v7/widget/AppCompatEditText', 'androidx/appcompat/widget/AppCompatEditText'],
  ['android/support/v7/widget/AppCompatCheckBox', 'androidx/appcompat/widget/AppCompatCheckBox'],
  ['android/support/v7/widget/AppCompatRadioButton', 'androidx/appcompat/widget/AppCompatRadioButton'],
  ['android/support/v4/util/SimpleArrayMap', 'androidx/collection/SimpleArrayMap'],
  ['android/support/v4/graphics/drawable/DrawableCompat', 'androidx/core/graphics/drawable/DrawableCompat'],
  ['android/support/v4/content/res/ResourcesCompat', 'androidx/core/content/res/ResourcesCompat'],
  ['android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'],
  ['android/support/annotation/', 'androidx/annotation/'],
);
sub remap { my $s = shift; for my $m (@map) { my ($from, $to) = @$m; $s =~ s/\Q$from\E/$to/g;
  (my $f = $from) =~ tr#/#.#; (my $t = $to) =~ tr#/#.#; $s =~ s/\Q$f\E/$t/g } return $s }
for my $file (@ARGV) {
  open my $in, '<:raw', $file or die "$file: $!"; local $/; my $b = <$in>; close $in;
  my $out;
  if ($file =~ /\.class$/) {
    # constant pool: only its Utf8 entries (tag 1) hold names; everything after it is copied as is
    my $n = unpack 'n', substr($b, 8, 2); my $p = 10; $out = substr($b, 0, 10);
    my %size = (3 => 4, 4 => 4, 5 => 8, 6 => 8, 7 => 2, 8 => 2, 9 => 4, 10 => 4, 11 => 4, 12 => 4,
                15 => 3, 16 => 2, 17 => 4, 18 => 4, 19 => 2, 20 => 2);
    for (my $i = 1; $i < $n; $i++) {
      my $tag = ord substr($b, $p, 1);
      if ($tag == 1) {
        my $len = unpack 'n', substr($b, $p + 1, 2);
        my $s = remap(substr($b, $p + 3, $len));
        $out .= chr(1) . pack('n', length $s) . $s; $p += 3 + $len;
      } else {
        my $sz = $size{$tag} // die "$file: constant pool tag $tag";
        $out .= substr($b, $p, 1 + $sz); $p += 1 + $sz;
        $i++ if $tag == 5 || $tag == 6;
      }
    }
    $out .= substr($b, $p);
  } else {
    $out = remap($b);
  }
  next if $out eq $b;
  open my $o, '>:raw', $file or die "$file: $!"; print $o $out; close $o;
}
