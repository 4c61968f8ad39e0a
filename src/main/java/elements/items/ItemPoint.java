package elements.items;

import controles.ImageManager;

import java.awt.Graphics;

import javax.swing.ImageIcon;

/**
 * The points an enemy drops: they start at its speed and fall faster and faster off the screen.
 */
public class ItemPoint{

	private int x, points;
	private double y, vitesseY;
	private ImageIcon img = ImageManager.getImagemanager().getItem();
	
	public ItemPoint(int xx, int yy, int vy, int p){
		x=xx;
		y=yy;
		vitesseY=vy;
		points=p;
	}
	
	public void refresh(long temps){
		// Gravity of 300 px/s², applied before the move: from rest, speed is 300 px/s after one
		// second.
		vitesseY+=300*temps/1000.0;
		y+=vitesseY*temps/1000.0;
	}
	
	public boolean isVisible(){
		// Only the bottom edge counts, so an item thrown upwards stays live.
		return y<768;
	}
	
	public void shape(Graphics graphics){
		// Drawn centred on its point.
		graphics.drawImage(img.getImage(), x-img.getIconWidth()/2, (int)y-img.getIconHeight()/2, null);
	}
	
	public int getPoints(){
		return points;
	}
}
